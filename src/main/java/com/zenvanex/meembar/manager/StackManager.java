package com.zenvanex.meembar.manager;

/**
 * Created by MainFragment; holds no state of its own yet.
 */
public class StackManager {
}
