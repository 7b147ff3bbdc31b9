/*
 * Declares an empty public class with no fields or methods.
 */
package com.example.photoapp;

public class DataBindingTriggerClass {
}
