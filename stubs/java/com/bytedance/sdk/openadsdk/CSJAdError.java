/*
 * Plain stand-in for the ad SDK's load error (see TTAdSdk).
 */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {

    final int code;
    final String message;

    CSJAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
