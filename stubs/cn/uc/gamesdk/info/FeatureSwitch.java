/* Stand-in for the UC game SDK's FeatureSwitch; the SDK is not rebuilt here. */
package cn.uc.gamesdk.info;

public class FeatureSwitch {
	public FeatureSwitch(boolean payHistoryEnabled, boolean gameAccountEnabled) {
	}
}
