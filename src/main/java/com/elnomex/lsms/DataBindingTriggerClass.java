/*
 * Declares an empty public class that has no fields or methods.
 */
package com.elnomex.lsms;

public class DataBindingTriggerClass {
}
