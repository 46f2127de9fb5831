package com.weldalia.billiards;

/**
 * Empty class whose only purpose is to trigger the generation of the DataBinding components.
 */
public class DataBindingTriggerClass {
}
