package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

//套餐明细中的一项（套餐 Worbench_ComboModle 的 worbench_comboInfoModles）
@SuppressWarnings("serial")
public class Worbench_ComboInfoModle implements Serializable {
}
