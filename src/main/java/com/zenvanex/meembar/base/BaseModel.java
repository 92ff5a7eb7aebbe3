/*
 * Empty base type that BaseViewHolder requires for its bound items.
 */
package com.zenvanex.meembar.base;

public class BaseModel {
}
