// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java), not served: options for
// OrientationUtils (the app passes none).
package com.shuyu.gsyvideoplayer.utils;

public class OrientationOption {
}
