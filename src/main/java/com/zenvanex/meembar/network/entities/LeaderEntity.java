/*
 * An empty class with no fields or methods; it carries no data.
 */
package com.zenvanex.meembar.network.entities;

public class LeaderEntity {

}
