/*
 * Stand-in for the ad SDK, which no registry serves and which is not rebuilt here: only what the app
 * calls. No ad is ever loaded.
 */
package com.facebook.ads;

public class AdError {
}
