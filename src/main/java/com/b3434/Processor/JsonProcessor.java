/*
 * Fills each schema field from the same-named key of the line parsed as a JSON object, always as
 * text: the number 7 becomes "7", a nested {"k":2} stays JSON text, and a missing key gives null.
 * checkFiled picks the fields to fill; WhiteListProcessor overrides it.
 */
package com.b3434.Processor;

import com.alibaba.fastjson.JSONObject;
import com.b3434.Service.BlackListService;
import org.apache.avro.Schema;
import org.apache.avro.generic.GenericData;

public class JsonProcessor extends Processor {
    BlackListService blackListService;

    public JsonProcessor(Processor processor) {
        super(processor);
        // Without a blacklist every field passes checkFiled.
        if (parameter.getBlackList() != null) {
            blackListService = new BlackListService(parameter);
        }
    }

    //字段是否填充：不在黑名单中
    boolean checkFiled(String field) {
        return blackListService == null || blackListService.checkFiledInBlackList(field);
    }

    public GenericData.Record process(String str) {
        GenericData.Record record = processor.process(str);
        JSONObject jsonObject = JSONObject.parseObject(str);
        for (Schema.Field field : record.getSchema().getFields()) {
            if (checkFiled(field.name())) {
                record.put(field.name(), jsonObject.getString(field.name()));
            }
        }
        return record;
    }
}
