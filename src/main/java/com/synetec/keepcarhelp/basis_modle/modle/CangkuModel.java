package com.synetec.keepcarhelp.basis_modle.modle;

import java.io.Serializable;

//仓库（BasStoreAction.GetStoreList 的 table）
@SuppressWarnings("serial")
public class CangkuModel implements Serializable {
}
