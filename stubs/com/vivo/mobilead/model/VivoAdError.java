// Stand-in for the ad SDK's banner error type (the real ad service is not rebuilt); the stand-in
// banner never fails, so nothing creates one.
package com.vivo.mobilead.model;

public class VivoAdError {
}
