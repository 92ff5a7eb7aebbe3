/*
 * Declares an empty type with no fields, constructors or methods of its own.
 */
package com.zenvanex.meembar.model;

public class TimeSheetModel {
}
