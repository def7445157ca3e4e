/* Stand-in for the UC game SDK's UCLogLevel; the SDK is not rebuilt here. */
package cn.uc.gamesdk;

public enum UCLogLevel {
	DEBUG
}
