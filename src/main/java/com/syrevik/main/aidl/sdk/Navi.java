package com.syrevik.main.aidl.sdk;

public class Navi {
	/**
	 * Each constant carries the byte it maps to, so that byte, not ordinal(), is the value to
	 * send.
	 */
	public enum CompassDirection {

		EAST((byte) 0x00),// 正东
		SOUTH((byte) 0x01),// 正南
		WEST((byte) 0x02),// 正西
		NORTH((byte) 0x03), // 正北
		NORTH_EAST((byte) 0x04),// 东北
		NORTH_WEST((byte) 0x05),// 西北
		SOUTH_EAST((byte) 0x06),// 东南
		SOUTH_WEST((byte) 0x07);// 西南

		private byte type;

		private CompassDirection(byte mType) {
			setType(mType);
		}

		/**
		 * The code values 0 to 7 happen to match the declaration order, but reading getType()
		 * keeps the mapping correct if constants are reordered.
		 */
		public byte getType() {
			return type;
		}

		/**
		 * This is a public setter on a shared enum constant, so a change here is seen by every
		 * user of that constant across the process.
		 */
		public void setType(byte type) {
			this.type = type;
		}
	}

	/**
	 * Codes 0x00 to 0x12 are turn guidance; from 0x13 on they are informational states, as noted
	 * below.
	 */
	public enum TurningDirection {
		TURN_BACK((byte) 0x00), // 后转弯
		TURN_FRONT((byte) 0x01), // 前方直走
		TURN_RIGHT((byte) 0x02), // 右转
		TURN_RIGHT_BACK((byte) 0x03), // 右后转弯
		TURN_LEFT_BACK((byte) 0x04), // 左后转弯
		TURN_LEFT((byte) 0x05), // 左转
		TURN_LEFT_FRONT((byte) 0x06), // 左前分支（直行与左转之间）
		TURN_RING((byte) 0x07), // 环岛
		TURN_LEFT_SIDE((byte) 0x08), // 左侧
		TURN_RIGHT_SIDE((byte) 0x09), // 右侧
		TURN_LEFT_SIDE_MAIN((byte) 0x0A), // 向左调头
		TURN_BRANCH_LEFT_STRAIGHT((byte) 0x0B), // 左行分支（可直行）
		TURN_RIGHT_SIDE_MAIN((byte) 0x0C),  // 向右调头
		TURN_BRANCH_RIGHT_STRAIGHT((byte) 0x0D), // 右行分支（可直行）
		TURN_BRANCH_CENTER((byte) 0x0E), // 中间分支
		TURN_LEFT_SIDE_IC((byte) 0x0F), // 出口在左侧
		TURN_RIGHT_SIDE_IC((byte) 0x10), // 出口在右侧
		TURN_BRANCH_LEFT((byte) 0x11), // 左行分支（不可直行）
		TURN_BRANCH_RIGHT((byte) 0x12), // 右行分支（不可直行）
		
		//以下状态不是引导状态，需要另行处理
		TURN_DEST((byte) 0x13), // Info 到达目的地
		/**
		 * TURN_RIGHT_FRONT sits at 0x17 among the informational codes, even though by its name it
		 * belongs with the turn directions.
		 */
		TURN_VIA_1((byte) 0x14), // 途経点（1个）
		TURN_INFERRY((byte) 0x15), // 渡轮
		TURN_TOLLGATE((byte) 0x16), // 料金所（入路）
		
		TURN_RIGHT_FRONT((byte) 0x17), // Info 右转+直行 
		TURN_SELF_CAR((byte) 0x18), // 车的图标
		
		TURN_SERVICE_AREA((byte) 0x19), // 服务区
		TURN_RING_FRONT((byte) 0x1A), // 环岛向前
		TURN_TUNNEL((byte) 0x1B); // 隧道	
		
		private byte type;

		/**
		 * The byte is stored separately from ordinal(), which keeps the mapping stable if the
		 * declaration order changes.
		 */
		private TurningDirection(byte mType) {
			setType(mType);
		}

		public byte getType() {
			return type;
		}

		/**
		 * Calling this changes the code for this constant everywhere in the process.
		 */
		public void setType(byte type) {
			this.type = type;
		}
	}
}
