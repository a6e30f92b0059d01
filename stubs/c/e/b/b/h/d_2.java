// Stand-in for Play Games' LeaderboardsClient (no Play Games here); e_2 implements it.
package c.e.b.b.h;

public interface d_2 {
}
