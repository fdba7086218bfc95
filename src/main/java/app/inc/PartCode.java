package app.inc;

import java.io.Serializable;

//inc部件编码
public class PartCode implements Serializable {


	/**
	 * Keep this fixed so previously serialized objects still deserialize.
	 */
	private static final long serialVersionUID = -5416660951833493694L;
	/**
	 * 主部件 2byte 例如 “D0”  AA 无效部件  AB骨架系统 ,AC外板系统 .. .D0 外板集合  00无效部件
	 * "00","01","02","03","04","05","06","07","08","09",
	 T0 AB 骨架系统   T1 后围系统  T2 侧围系统  T3 前围系统  T4 车顶 T5 前底板 T6 后底板
	 D0 AC 外板系统  D1 车门系统 D2 发动机舱盖系统 D3 后门 D4 前翼子板 D5 后翼子板（F车型后备箱盖） D6 车尾盖板（F车型后保险杠）
	 B0 AD 保险杠系统  B1 前保险杠  B2 后保险杠
	 C0 AE 通用部件系统  C1 通用1  C2 通用2 L0 玻璃系统  L1 前风窗玻璃  L2 后风窗玻璃
	 E0 AF 工程车内饰系统	60 AK 格栅系统  W0 AL 照明系统
	 */
	public String mainGroup;
	/**
	 * 零件分级  1  0有效零件  C 无效零件
	 */
	public char level;
	/**
	 * 第一次子分组  3byte 例如“D05”  0--- 9  0无效零件  1--- 9 第几次子分组
	 */
	public int subGroup_1;
	/**
	 * 第二次子分组 4byte 例如“D050”  0--- 9  0无效零件  1--- 9 第几次子分组
	 */
	public int subGroup_2;

	/**
	 * Null or empty returns null. Other codes need at least 5 characters, since shorter ones throw
	 * an uncaught StringIndexOutOfBoundsException. E.g. "D0011" gives "D0", '0', 1, 1, and a
	 * non-digit at index 3 or 4 gives 0.
	 */
	public static PartCode getIncObj(String partCode){
		PartCode pc = new PartCode();
		if (partCode == null || "".equals(partCode)) {
			return null;
		}
		pc.mainGroup = partCode.substring(0, 2);
		pc.level = partCode.charAt(2);
		try {
			pc.subGroup_1 = Integer.parseInt(partCode.substring(3, 4));
		} catch (NumberFormatException e) {
			pc.subGroup_1 = 0;
		}

		try {
			pc.subGroup_2 = Integer.parseInt(partCode.substring(4, 5));
		} catch (NumberFormatException e) {
			pc.subGroup_2 = 0;
		}

		return pc;
	}
}
