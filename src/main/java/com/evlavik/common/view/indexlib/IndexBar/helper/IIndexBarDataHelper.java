package com.evlavik.common.view.indexlib.IndexBar.helper;

import com.evlavik.common.view.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * Every method returns an IIndexBarDataHelper, so the steps can be chained in one expression over
 * the same source list.
 */
public interface IIndexBarDataHelper {

    /**
     * 填充Index字母数据
     *
     * @param sourceData
     * @return
     */
    IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> sourceData);

    /**
     * 排序数据
     * @param sourceData
     */
    IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> sourceData);

    /**
     * 获取去重的排序好的index集合
     * @param sourceData
     * @param indexList
     */
    IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> sourceData,List<String> indexList);

    /**
     * 创建汉语拼音
     * @param sourceData
     * @return
     */
    IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> sourceData);
}
