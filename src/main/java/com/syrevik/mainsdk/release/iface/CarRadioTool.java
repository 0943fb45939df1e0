package com.syrevik.mainsdk.release.iface;

/**
 * 收音机相关操作接口
 */
public interface CarRadioTool {
	/**
	 * FM波段
	 */
	int BAND_FM = 0;
	/**
	 * AM波段
	 */
	int BAND_AM = 1;


	//============接收外设数据============
	/**
	 * 收音机电源状态改变通知
	 * @param radioState 收音机电源状态
	 */
	void onRadioPowerStateChange(int radioState);

	/**
	 * 波段切换
	 * @param band 波段
	 */
	void onRadioBandSwitched(byte band);

	/**
	 * 静音状态改变
	 * @param enableRadioMute true 表示静音
	 */
	void onRadioMuteStateChange(boolean enableRadioMute);

	/**
	 * 调谐
	 * @param band 波段
	 * @param frequency 频率
	 */
	void onRadioTune(byte band, int frequency);

	/**
	 * 频率扫描被改变
	 * @param band 波段
	 * @param frequency 频率
	 * @param isSave 是否保存扫描的频率
	 */
	void onRadioScanning(byte band, int frequency, byte isSave);

	/**
	 * 频率步进向前
	 * @param band 波段
	 * @param frequency 频率
	 * @param isSave 是否保存扫描的频率
	 */
	void onRadioSeekForward(byte band, int frequency, byte isSave);

	/**
	 * 频率步进向后
	 * @param band 波段
	 * @param frequency 频率
	 * @param isSave 是否保存扫描的频率
	 */
	void onRadioSeekBackward(byte band, int frequency, byte isSave);

	/**
	 * 频率微调向前
	 * @param band 波段
	 * @param frequency 频率
	 * @param isSave 是否保存扫描的频率
	 */
	void onRadioFineForward(byte band, int frequency, byte isSave);

	/**
	 * 频率微调向后
	 * @param band 波段
	 * @param frequency 频率
	 * @param isSave 是否保存扫描的频率
	 */
	void onRadioFineBackward(byte band, int frequency, byte isSave);

	/**
	 * 搜索状态改变
	 * @param state 搜索状态
	 */
	void onRadioSearchStateChange(int state);

	/**
	 * RDS_开关改变通知
	 * @param rdsAllSwitcher RDS_开关
	 */
	void rdsSwitcherChange(byte rdsAllSwitcher);
	/**
	 * AF开关改变
	 * @param afSwitcher 开关
	 */
	void rds_AFSwitcherChange(byte afSwitcher);

	/**
	 * 区域开关改变
	 * @param regionSwitcher 开关
	 */
	void rds_RegionSwitcherChange(byte regionSwitcher);
	/**
	 * 交通公告开关
	 * @param taSwitcher 开关
	 */
	void rds_TASwitcherChange(byte taSwitcher);
	/**
	 * 节目类型开关
	 * @param ptySwitcher 开关
	 */
	void rds_PTYSwitcherChange(byte ptySwitcher);

	/**
	 * 当前是否处于交通播报信号
	 * @param isTAState 处于交通信号
	 */
	void rds_isTAState(boolean isTAState);
	/**
	 * 是否为交通信号频点
	 * @param isTPStation 是交通信号频点
	 */
	void rds_isTPStation(boolean isTPStation);

	/**
	 * 当前频点是否处于立体声信号状态
	 * @param isSTStation 处于立体声状态
	 */
	void rds_isStereoPlayStation(boolean isSTStation);

	/**
	 * 节目类型改变
	 * @param band 波段
	 * @param frequency 频率
	 * @param ptyInfo	节目类型
	 */
	void rds_PTYInfoChange(byte band, int frequency, byte ptyInfo);

	/**
	 * 节目服务名称改变
	 * @param band 波段
	 * @param frequency 频率值
	 * @param psInfo 服务名称
	 */
	void rds_ProgramServiceInfoChange(byte band, int frequency, String psInfo);

	/**
	 * AF列表改变通知
	 * @param band 波段
	 * @param frequency 频率值
	 */
	void rds_AFInfoChange(byte band, int frequency);

	/**
	 * 当前频点名称
	 * @param stationName 频点名称
	 */
	void rds_stationNameChange(String stationName);

	/**
	 * 频点的原始文本数据
	 * @param stationRawText 原始文本
	 */
	void rds_stationRawTextChange(String stationRawText);

	/**
	 * 设置FM/AM天线开关
	 * @param clientAdapterSwitch 天线开关
	 */
	void onSetRadioAntennaSupply(int clientAdapterSwitch);

	/**
	 * 设置DAB天线供电开关
	 * @param enable 设置是否供电
	 */
	void onSetDABAntennaSupply(boolean enable);

	/**
	 * DAB已搜索完毕,扫描完毕
	 * @param isSearchOrScanOver 扫描完毕
	 */
	void onDABSignalFound(boolean isSearchOrScanOver);

	/**
	 * 交通信息播报状态改变
	 * @param isPlaying 是否正在播报
	 */
	void onRds_TA_PlayStateChange(boolean isPlaying);

	/**
	 * 当前频点编号
	 * @param picode PI编码
	 */
	void onCurrentFrequencyPICodeChange(int picode);

	/**
	 * 发送DAB供电状态 请求
	 * @param enable true，为开，false。为关闭
	 */
	void onRequestSetDABPowerSupply(boolean enable);

	/**
	 * 发送DAB复位 请求
	 * @param enable true，为重置开，false。为重置关闭【恢复】
	 */
	void onRequestSetDABReset(boolean enable);

	/**
	 * 发送收音机数据数据
	 * @param data 收音机数据
	 */
	void onRequestSendTunerData(byte[] data);

	/**
	 * 收音机数据
	 * @param data 数据
	 */
	void onReceiveTunerData(byte[] data);

	/**
	 * 请求发送当前频率，RDS信息
	 * @param band 波段
	 * @param frequency 频率
	 * @param pi PI码
	 * @param af AF列表
	 */
	void onRequestSendCurrentFrequencyRdsInfo(byte band, int frequency, int pi, byte[] af);

	/**
	 * 接收当前频率，RDS信息
	 * @param band 波段
	 * @param frequency 频率
	 * @param pi PI码
	 * @param ps 频点名称
	 * @param af AF列表
	 * @param rt 当前播报内容
	 */
	void onReceiveCurrentFrequencyRdsInfo(byte band, int frequency, int pi, String ps, byte[] af, String rt);
}
