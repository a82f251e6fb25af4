/*
 * Stand-in for com.amap.api.services.help.Inputtips of the served AMap search SDK (9.7.1), whose
 * input tips come from AMap's cloud, which these machines can't reach. It offers the places of
 * LocalPlaces whose name or address holds the typed text, within the query's city (any city when
 * none is given), to the listener on the main thread with code 1000. Tip and InputtipsQuery are
 * the served SDK's. Only the members the app calls.
 */
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LocalPlaces;

import java.util.ArrayList;
import java.util.List;

public final class Inputtips {
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final List<Tip> tips = new ArrayList<>();
        for (LocalPlaces.Place p : LocalPlaces.search(query.getKeyword(), query.getCity())) {
            Tip tip = new Tip();
            tip.setID(p.id);
            tip.setName(p.name);
            tip.setDistrict(p.city + p.district);
            tip.setAddress(p.address);
            tip.setPostion(p.point());
            tips.add(tip);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }
}
