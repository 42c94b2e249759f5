/*
 * Keeps per-page handout state keyed by page number: page info in a sorted map, machine results,
 * "batch loaded" flags and live writing points. A loader calls initPages to create placeholder
 * pages, then onPageInfos and onMachineResults merge fetched lists and mark the batch key passed
 * in as loaded. Callers check isRealDataLoaded or isMachineLoaded with that same key before
 * fetching again. Every change to page info or machine results goes to the single listener as a
 * fresh copy of the collection, and clear resets all state.
 */
package com.valrelia.starway.app.ui.pen.details;

import com.telrarix.module_bean.pen.HandoutsMachineResult;
import com.telrarix.module_bean.pen.HandoutsPageInfo;
import com.telrarix.module_bean.pen.HandoutsPageWritingData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HandoutDataStore {
    public interface DataListener {
        void onPageInfosChanged(List<HandoutsPageInfo> pageInfos);
        void onMachineResultsChanged(Map<Integer, HandoutsMachineResult> machineResultMap);
    }

    public int pageCount = 0;
    /**
     * A TreeMap keeps the entries ordered by page number, so notifyPageInfos always hands pages
     * over in ascending order.
     */
    public final TreeMap<Integer, HandoutsPageInfo> pageInfos = new TreeMap<>();
    public final Map<Integer, HandoutsMachineResult> machineResults = new HashMap<>();
    /**
     * 标记 realData 是否为当前批次加载。
     */
    public final Map<Integer, Boolean> realDataLoaded = new HashMap<>();
    /**
     * 标记 machineResult 是否为当前批次加载。
     */
    public final Map<Integer, Boolean> machineLoaded = new HashMap<>();
    /**
     * 统一的数据变更监听器。
     */
    public DataListener listener;
    // 实时笔迹点：pageNum -> List<point>
    public final Map<Integer, List<HandoutsPageWritingData>> writingDataByPage = new HashMap<>();

    /**
     * The listener gets a new list built from the map values, so later puts into pageInfos do not
     * change a list it already holds. With no listener set, nothing happens.
     */
    public final void notifyPageInfos() {
        if (listener != null) {
            listener.onPageInfosChanged(new ArrayList<>(pageInfos.values()));
        }
    }

    public void clear() {
        pageCount = 0;
        pageInfos.clear();
        machineResults.clear();
        realDataLoaded.clear();
        machineLoaded.clear();
        writingDataByPage.clear();
    }

    public void setListener(DataListener listener) {
        this.listener = listener;
    }

    /**
     * Only missing keys from 1 to count are filled, and entries above count are not removed. For
     * example, initPages(3) with page 2 already loaded adds blank pages 1 and 3, keeps 2, and
     * notifies even when nothing was added.
     */
    public void initPages(int count) {
        pageCount = count;
        for (int i = 1; i <= count; i++) {
            if (!pageInfos.containsKey(i)) {  // 不覆盖已有的
                HandoutsPageInfo info = new HandoutsPageInfo();
                info.setPage_num(i);
                pageInfos.put(i, info);
            }
        }
        notifyPageInfos();
    }

    public int getPageCount() {
        return pageCount;
    }

    public void onVersionChanged(long newVersion) {
    }

    /**
     * pageNum is only the key for the loaded flag. Each info is stored under its own getPage_num,
     * so an entry with a page number already present replaces the old one.
     */
    public void onPageInfos(int pageNum, List<HandoutsPageInfo> pageInfos) {
        for (HandoutsPageInfo info : pageInfos) {
            this.pageInfos.put(info.getPage_num(), info);
        }
        realDataLoaded.put(pageNum, true);
        notifyPageInfos();
    }

    /**
     * The list for a page is created on its first point, and later points are appended in arrival
     * order.
     */
    public void addWritingData(int page, HandoutsPageWritingData data) {
        List<HandoutsPageWritingData> list = writingDataByPage.get(page);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(data);
        writingDataByPage.put(page, list);
    }

    public int toRelativePageNum(int absNum) {
        return 1;
    }
    /**
     * Results are stored under each result's own page number, and the flag goes under loadedStart.
     * The listener receives a HashMap copy rather than the live map.
     */
    public void onMachineResults(int loadedStart, List<HandoutsMachineResult> results) {
        for (HandoutsMachineResult r : results) {
            machineResults.put(r.getPage_num(), r);
        }
        machineLoaded.put(loadedStart, true);
        if (listener != null) {
            listener.onMachineResultsChanged(new HashMap<>(machineResults));
        }
    }

    /**
     * A batch key that was never recorded, or that was removed by clear, reads as not loaded.
     */
    public boolean isRealDataLoaded(int start) {
        return realDataLoaded.getOrDefault(start, false);
    }

    public boolean isMachineLoaded(int start) {
        return machineLoaded.getOrDefault(start, false);
    }

    /**
     * Returns the live stored list, not a copy, or null when no point has been added for that
     * page.
     */
    public List<HandoutsPageWritingData> getWritingData(int pageNum) {
        return writingDataByPage.get(pageNum);
    }
}
