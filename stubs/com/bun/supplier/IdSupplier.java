// Stand-in for the MSA OAID SDK (com.bun, not served): gives the device identifiers.
package com.bun.supplier;

public interface IdSupplier {

    boolean isSupported();

    String getOAID();
}
