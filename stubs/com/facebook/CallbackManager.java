package com.facebook;

import android.content.Intent;

/**
 * Stand-in for the Facebook SDK's callback manager: no Facebook activity ever answers here, so
 * no result is handled.
 */
public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
