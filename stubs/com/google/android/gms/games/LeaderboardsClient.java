// Stand-in for Play Games' LeaderboardsClient (no Play Games here); LeaderboardsClientImpl implements it.
package com.google.android.gms.games;

public interface LeaderboardsClient {
}
