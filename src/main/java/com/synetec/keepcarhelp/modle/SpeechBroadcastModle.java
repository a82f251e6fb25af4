/*
 * Holds the text to be read aloud in a voice announcement.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

//语音播报内容
@SuppressWarnings("serial")
public class SpeechBroadcastModle implements Serializable {
    public String alert;//播报的文字
}
