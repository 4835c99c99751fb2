/*
 * Holds only the ObjType enum; each of its two constants carries a fixed Chinese note that
 * getNoteinfo returns.
 */
package com.evlavik.model.db;

/**
 * 积分记录（旧代码，仅保留来源类型）
 */
public class IntegralRecordModel {

    public enum ObjType {
        EXAM_GET_REWARD("考试奖励"),
        EXAM_TEST_FAIL("考试未通过");

        private final String noteinfo;

        ObjType(String noteinfo) {
            this.noteinfo = noteinfo;
        }

        public String getNoteinfo() {
            return noteinfo;
        }
    }
}
