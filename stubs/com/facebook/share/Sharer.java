package com.facebook.share;

/**
 * Stand-in for the Facebook SDK's sharer types.
 */
public interface Sharer {

    final class Result {
    }
}
