// Stand-in for react-native-track-player's MetadataManager (an npm package, not on Maven): the
// activity that its playback notification opens.
package com.guichaguri.trackplayer.service.metadata;

public class MetadataManager {
    public static Class<?> NotificationActivityClass;
}
