/*
 * Serializable state of one audio recording entry: a file path or httpFile, a time, playback
 * progress and an AnimationDrawable.
 */
package com.synetec.keepcarhelp.modle;

import android.graphics.drawable.AnimationDrawable;

import java.io.Serializable;

@SuppressWarnings("serial")
public class RecorderModle implements Serializable {

	public int  currentProgress;
	public AnimationDrawable anim;
	public String file;
	public int time;
	public int minSec = 0;
	public boolean isPlay = false;
	public int tag;//status: 0是播放图标  1是空  2是进度条
	public String httpFile;


	/**
	 * The one-argument constructor leaves time at 0; in every constructor minSec starts at 0 and
	 * isPlay at false.
	 */
	public RecorderModle(String file){
		this.file = file;
	}

	public RecorderModle(String file, int time){
		this.file = file;
		this.time = time;
	}

	public RecorderModle(){}
}
