// Stand-in for the ad SDK's back-link info (the real ad service is not rebuilt); it holds nothing.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
