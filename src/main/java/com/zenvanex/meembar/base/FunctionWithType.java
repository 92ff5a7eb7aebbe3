/*
 * Maps an item to a result, also given the item's view holder type.
 */
package com.zenvanex.meembar.base;

import io.reactivex.annotations.NonNull;

public interface FunctionWithType<T, R> {
    @NonNull
    R apply(@NonNull T t, int typeItemViewHolder) throws Exception;
}
