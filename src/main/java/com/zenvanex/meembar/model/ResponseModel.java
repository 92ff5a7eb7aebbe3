/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.zenvanex.meembar.model;

public class ResponseModel {
}
