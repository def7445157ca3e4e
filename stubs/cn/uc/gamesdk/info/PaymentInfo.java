/* Stand-in for the UC game SDK's PaymentInfo; the SDK is not rebuilt here. */
package cn.uc.gamesdk.info;

public class PaymentInfo {
	private float amount;
	private String roleId, roleName, grade, customInfo, notifyUrl;

	public float getAmount() { return amount; }
	public void setAmount(float amount) { this.amount = amount; }
	public void setRoleId(String roleId) { this.roleId = roleId; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public void setGrade(String grade) { this.grade = grade; }
	public void setCustomInfo(String customInfo) { this.customInfo = customInfo; }
	public void setNotifyUrl(String notifyUrl) { this.notifyUrl = notifyUrl; }
}
