/*
 * Callback through which a caller receives a changed value as a string.
 */
package com.elnomex.lsms.common.dialog;

public interface IChangeListener {
    void changeValue(String value);
}
