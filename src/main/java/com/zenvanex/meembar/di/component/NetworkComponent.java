/*
 * Empty class with no members or annotations, so it takes no part in injection.
 */
package com.zenvanex.meembar.di.component;

public class NetworkComponent {
}
