/*
 * Supplier summary holding a list of orders. Each order names a supplier with its order numbers, a
 * count, a total price and a price percentage. Counts, prices and percentages are strings, so any
 * sum or comparison must parse them first and can fail on non-numeric text.
 */
package com.syririx.lossassessment.model.bean.audit;

import java.io.Serializable;
import java.util.List;

public class SupplyBean implements Serializable {
    private List<SupplyBean.Order> orders;

    public List<SupplyBean.Order> getOrders() {
        return orders;
    }

    public void setOrders(List<SupplyBean.Order> orders) {
        this.orders = orders;
    }

    public static class Order implements Serializable {
        private String supplierName;
        /**
         * One supplier can carry several order numbers. counts is stored separately and is not
         * derived from the size of this list.
         */
        private List<String> orderNos;
        private String counts;
        private String totalPtPrice;
        /**
         * Kept as text exactly as it was set, with no percent sign added or removed.
         */
        private String pricePercent;

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public List<String> getOrderNos() {
            return orderNos;
        }

        public void setOrderNos(List<String> orderNos) {
            this.orderNos = orderNos;
        }

        public String getCounts() {
            return counts;
        }

        public void setCounts(String counts) {
            this.counts = counts;
        }

        public String getTotalPtPrice() {
            return totalPtPrice;
        }

        public void setTotalPtPrice(String totalPtPrice) {
            this.totalPtPrice = totalPtPrice;
        }

        public String getPricePercent() {
            return pricePercent;
        }

        public void setPricePercent(String pricePercent) {
            this.pricePercent = pricePercent;
        }
    }
}
