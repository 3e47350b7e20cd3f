/*
 * A JsonProcessor whose checkFiled fills only whitelisted fields, so any blacklist is ignored.
 */
package com.b3434.Processor;

public class WhiteListProcessor extends JsonProcessor {
    public WhiteListProcessor(Processor processor) {
        super(processor);
    }

    //字段是否填充：在白名单中
    boolean checkFiled(String field) {
        return parameter.getWhiteList().contains(field);
    }
}
