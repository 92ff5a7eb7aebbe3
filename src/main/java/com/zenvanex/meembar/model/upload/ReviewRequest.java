/*
 * Declares an empty upload request type with no fields or methods.
 */
package com.zenvanex.meembar.model.upload;

public class ReviewRequest {
}
