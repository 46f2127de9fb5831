package com.weldalia.common;

public final class R {
    private R() {
    }


}
