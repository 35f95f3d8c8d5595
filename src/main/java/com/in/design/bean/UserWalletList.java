/*
 * Represents one wallet ledger line: incoming and outgoing amounts as Strings, a description, a
 * time, an int type code and the wallet id, with plain accessors.
 */
package com.in.design.bean;

import java.io.Serializable;

public class UserWalletList implements Serializable {	
		/**
		 * Amounts arrive as Strings; a line normally fills either this or expend, and callers must
		 * parse them before summing.
		 */
		private String deposit;// 进帐,
		private String desc;// 流水订单号或者CODE或者描述,
		private String expend;// 出帐,
		private String recordTime;// 时间,
		/**
		 * setType accepts any int, and an unset value reads as 0, which is not one of the listed
		 * codes.
		 */
		private int type;// 消费类型(1.赠送2.设计师费用退回3.预定服务返回4提速服务返回数,5.下单数字服务费用6.下单印刷服务费用7.赠送优惠卷,8设计免单优惠卷返回9.订单优惠卷消费10.下单补齐尾款费用11.下单重新设计费用 12.设计费用已支付）,		
		private int walletId;// 钱包ID
		public String getDeposit() {
			return deposit;
		}
		public String getDesc() {
			return desc;
		}
		public String getExpend() {
			return expend;
		}
		public String getRecordTime() {
			return recordTime;
		}
		public int getType() {
			return type;
		}
		public int getWalletId() {
			return walletId;
		}
		public void setDeposit(String deposit) {
			this.deposit = deposit;
		}
		public void setDesc(String desc) {
			this.desc = desc;
		}
		public void setExpend(String expend) {
			this.expend = expend;
		}
		public void setRecordTime(String recordTime) {
			this.recordTime = recordTime;
		}
		public void setType(int type) {
			this.type = type;
		}
		public void setWalletId(int walletId) {
			this.walletId = walletId;
		}
		
		

}
