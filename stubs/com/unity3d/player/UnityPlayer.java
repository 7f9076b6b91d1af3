// Stand-in for the Unity engine's player (Unity is not rebuilt): a message to the game is only
// logged.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    /**
     * This stub only logs. Unity itself calls the named method on the named game object.
     */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("UnityPlayer", "UnitySendMessage " + gameObject + " " + methodName + " " + message);
    }
}
