/*
 * Reply with a list of rate strings and a list of parts. Each part holds a name, a price, a
 * derogation rate and a derogation price, all as strings. The rates list is separate from the
 * parts, and no method here derives derogation_price from part_price and derogation_rate, so
 * numbers must be parsed before any calculation. Field names keep their underscores, and the
 * getters follow them, as in getPart_name.
 */
package com.syririx.lossassessment.model.bean.exception.request;

import java.io.Serializable;
import java.util.List;

public class ExceptionCanNotRecyclePartResponse implements Serializable {
    /**
     * Not indexed against parts, so its length and order need not match the parts list.
     */
    private List<String> rates;
    private List<ExceptionCanNotRecyclePartResponse.Part> parts;

    public List<String> getRates() {
        return rates;
    }

    public void setRates(List<String> rates) {
        this.rates = rates;
    }

    public List<ExceptionCanNotRecyclePartResponse.Part> getParts() {
        return parts;
    }

    public void setParts(List<ExceptionCanNotRecyclePartResponse.Part> parts) {
        this.parts = parts;
    }

    public static class Part implements Serializable {
        private String part_name;
        private String part_price;
        private String derogation_rate;
        private String derogation_price;

        public String getPart_name() {
            return part_name;
        }

        public void setPart_name(String part_name) {
            this.part_name = part_name;
        }

        public String getPart_price() {
            return part_price;
        }

        public void setPart_price(String part_price) {
            this.part_price = part_price;
        }

        public String getDerogation_rate() {
            return derogation_rate;
        }

        public void setDerogation_rate(String derogation_rate) {
            this.derogation_rate = derogation_rate;
        }

        public String getDerogation_price() {
            return derogation_price;
        }

        public void setDerogation_price(String derogation_price) {
            this.derogation_price = derogation_price;
        }
    }
}
