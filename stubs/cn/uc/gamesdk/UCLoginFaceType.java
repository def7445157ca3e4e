/* Stand-in for the UC game SDK's UCLoginFaceType; the SDK is not rebuilt here. */
package cn.uc.gamesdk;

public enum UCLoginFaceType {
	USE_STANDARD
}
