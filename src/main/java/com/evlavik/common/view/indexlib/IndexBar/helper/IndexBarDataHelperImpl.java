/*
 * Prepares pinyin-indexed items in the order convert, fillInexTag, sortSourceDatas, then
 * optionally getSortedIndexDatas; each returns this, so the calls chain. convert writes an
 * uppercase, toneless pinyin string into each item. fillInexTag derives a one-letter index tag
 * from that string, the sort orders items by pinyin with '#' items last, and getSortedIndexDatas
 * collects the distinct tags in list order. The later steps read the fields that earlier steps
 * wrote.
 */
package com.evlavik.common.view.indexlib.IndexBar.helper;

import com.evlavik.common.view.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 用 pinyin4j 把汉字转成拼音, 取首字母作索引 (非字母归 "#"), 并按拼音排序
 */
public class IndexBarDataHelperImpl implements IIndexBarDataHelper {
    /**
     * Shared output format, set once in the static block: uppercase, no tone marks, ü written as
     * v.
     */
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    /** 多音字开头的城市名, pinyin4j 默认读音不对 */
    private static final String[][] POLYPHONE = {{"重庆", "CHONGQING"}, {"厦门", "XIAMEN"}};

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    @Override
    public IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> sourceData) {
        for (BaseIndexPinyinBean bean : sourceData) {
            // A null target is treated as empty, which yields empty pinyin and later the '#' tag.
            String target = bean.getTarget() == null ? "" : bean.getTarget();
            StringBuilder pinyin = new StringBuilder();
            // Prefixes are checked in table order; a match is cut off the target and its fixed
            // spelling appended, e.g. 重庆 followed by more text gives CHONGQING plus the pinyin of
            // the rest.
            for (String[] p : POLYPHONE) {
                if (target.startsWith(p[0])) {
                    pinyin.append(p[1]);
                    target = target.substring(p[0].length());
                }
            }
            for (char c : target.toCharArray()) {
                String[] py = null;
                try {
                    py = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // A format error is only printed; the character then falls back as below.
                    e.printStackTrace();
                }
                // Only the first reading of each character is used; when the lookup gives null or
                // no readings, the character itself is appended in upper case.
                pinyin.append(py != null && py.length > 0 ? py[0] : String.valueOf(Character.toUpperCase(c)));
            }
            bean.setBaseIndexPinyin(pinyin.toString());
        }
        return this;
    }

    @Override
    public IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> sourceData) {
        for (BaseIndexPinyinBean bean : sourceData) {
            String pinyin = bean.getBaseIndexPinyin();
            // The tag is the first pinyin character, and only a single A–Z letter is kept, so an
            // item whose text starts with 3, or whose pinyin is empty, gets '#'.
            String tag = pinyin == null || pinyin.isEmpty() ? "#" : pinyin.substring(0, 1);
            bean.setBaseIndexTag(tag.matches("[A-Z]") ? tag : "#");
        }
        return this;
    }

    @Override
    public IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> sourceData) {
        Collections.sort(sourceData, new Comparator<BaseIndexPinyinBean>() {
            @Override
            public int compare(BaseIndexPinyinBean a, BaseIndexPinyinBean b) {
                // "#" 排最后
                boolean ah = "#".equals(a.getBaseIndexTag());
                boolean bh = "#".equals(b.getBaseIndexTag());
                // Items tagged '#' sort after all lettered items; within each side, items follow
                // plain String order of the pinyin, which compares character by character and is
                // case-sensitive.
                if (ah != bh) {
                    return ah ? 1 : -1;
                }
                return a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
            }
        });
        return this;
    }

    @Override
    public IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> sourceData, List<String> indexList) {
        for (BaseIndexPinyinBean bean : sourceData) {
            // Appends tags in first-seen order without duplicates; after sortSourceDatas this
            // gives ascending letters with '#' last. The list is appended to, not cleared, so
            // callers clear it first, as IndexBar does.
            if (!indexList.contains(bean.getBaseIndexTag())) {
                indexList.add(bean.getBaseIndexTag());
            }
        }
        return this;
    }
}
