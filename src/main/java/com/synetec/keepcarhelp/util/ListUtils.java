/*
 * Removes duplicates from lists while keeping the first occurrence of each key. One method edits a
 * mixed list in place; the other two return new lists.
 */
package com.synetec.keepcarhelp.util;

import com.synetec.keepcarhelp.modle.ProdSelectModle;
import com.synetec.keepcarhelp.modle.Worbench_ProjectModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.PhotoDetectionWithoutCheckParmtModle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 列表去重，保留第一次出现的那一项。
 */
public class ListUtils {

    /** 选中的项目和配件去重：项目按 pid，配件按 prodid（原地修改） */
    public static void removeDuplicateTemp(List<Object> list) {
        if (list == null) return;
        // Keys carry a type prefix, so a project and a part with the same id are not treated as
        // duplicates.
        List<String> keys = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            Object item = list.get(i);
            String key = null;
            if (item instanceof Worbench_ProjectModle) {
                key = "project:" + ((Worbench_ProjectModle) item).pid;
            } else if (item instanceof ProdSelectModle) {
                key = "prod:" + ((ProdSelectModle) item).prodid;
            }
            // Items of any other type are kept and never compared.
            if (key == null) continue;
            if (keys.contains(key)) {
                // After a removal, i-- keeps the index on the element that moved into this slot.
                // For keys A, A, B, the second A is removed at i=1, and B is then checked at i=1.
                list.remove(i--);
            } else {
                keys.add(key);
            }
        }
    }

    /** 去掉重复的检测项 id；null 得 null */
    public static List<String> removeSameSid(List<String> list) {
        if (list == null) return null;
        // LinkedHashSet drops repeats but keeps first-seen order: [a, b, a] gives [a, b].
        return new ArrayList<String>(new LinkedHashSet<String>(list));
    }

    /** 推荐的服务项目去重：按 projectid */
    public static List<PhotoDetectionWithoutCheckParmtModle> removeSameProject(List<PhotoDetectionWithoutCheckParmtModle> list) {
        List<PhotoDetectionWithoutCheckParmtModle> result = new ArrayList<PhotoDetectionWithoutCheckParmtModle>();
        List<String> ids = new ArrayList<String>();
        for (PhotoDetectionWithoutCheckParmtModle item : list) {
            // ArrayList.contains accepts null, so items whose projectid is null share one key and
            // only the first of them is kept.
            if (!ids.contains(item.projectid)) {
                ids.add(item.projectid);
                result.add(item);
            }
        }
        return result;
    }
}
