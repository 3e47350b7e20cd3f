/*
 * Builds Processor chains for offline, JSON and relationship data from a JSON-encoded Parameter.
 * Each public entry point first derives an Avro record schema string, from the parameter's field
 * lists or from the top-level keys of a sample JSON object. It stores that string in the static
 * schemaStr, then parses it and wraps a ConcreteProcessor holding an empty GenericData.Record in
 * processors chosen by the parameter. Every create call overwrites schemaStr, so getSchemaStr
 * reflects only the most recent call by any caller.
 */
package com.b3434.Factory;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.b3434.Bean.Parameter;
import com.b3434.Processor.ConcreteProcessor;
import com.b3434.Processor.EncryptProcessor;
import com.b3434.Processor.JsonProcessor;
import com.b3434.Processor.OriginProcessor;
import com.b3434.Processor.Processor;
import com.b3434.Processor.RegexProcessor;
import com.b3434.Processor.SplitProcessor;
import com.b3434.Processor.WhiteListProcessor;

import java.util.ArrayList;
import java.util.List;

import org.apache.avro.Schema;
import org.apache.avro.generic.GenericData;
import org.apache.log4j.Logger;

public class ProcessorFactory {
    static Logger log = Logger.getLogger(ProcessorFactory.class);
    /**
     * Last schema produced by any public create method; read through getSchemaStr.
     */
    private static String schemaStr;

    public static String getSchemaStr() {
        return schemaStr;
    }
    /****************************************
     * 创建离线业务Procssor实例
     ****************************************/
    public static Processor createOfflineProcessor(String parameterJsonStr){
        log.info("parameter="+parameterJsonStr);
        Parameter parameter = JSONObject.parseObject(parameterJsonStr,Parameter.class);
        // The schema is built from the same flags that choose the wrappers below, so the record's
        // fields line up with the enabled processors.
        schemaStr = createOfflineSchema(parameter);
        log.info("OfflineSchemaStr="+schemaStr);
        return createOfflineProcessor(parameter,schemaStr);
    }
    static Processor createOfflineProcessor(Parameter parameter,String schemaStr){
        Schema.Parser parser = new Schema.Parser();
        Schema schema = parser.parse(schemaStr);
        // One record is created from the schema and given to the innermost processor; every
        // wrapper added below sits around it.
        Processor processor= new ConcreteProcessor(new GenericData.Record(schema),parameter);
        /***********************************
         * 注意创建顺序
         ***********************************/
        if(parameter.getIsAllString()){
            // Each enabled flag wraps the current chain, so later wrappers sit outside earlier
            // ones. With all four flags on, the chain from outside in is Encrypt, Split, Regex,
            // Origin, then ConcreteProcessor.
            processor = new OriginProcessor(processor);
        }
        if(parameter.getIsRegexed()){
            processor = new RegexProcessor(processor);
        }
        if(parameter.getIsSplited()){
            processor = new SplitProcessor(processor);
        }
        if(parameter.getIsEncrypted()){
            processor = new EncryptProcessor(processor);
        }

        return processor;
    }

    /***********************************
     * 创建Json格式数据Processor
     **********************************/
    public static Processor createJsonProcessor(String parameterJsonStr, String jsonDemo){
        // Only the demo's keys shape the schema; its values are ignored.
        JSONObject jsonObjectDemo=JSONObject.parseObject(jsonDemo);
        Parameter parameter = JSONObject.parseObject(parameterJsonStr,Parameter.class);
        schemaStr = createJsonSchema(parameter,jsonObjectDemo);
        log.info("JsonSchemaStr="+schemaStr);
        return createJsonProcessor(parameter,schemaStr);
    }
    static Processor createJsonProcessor(Parameter parameter,String schemaStr){
        Schema.Parser parser = new Schema.Parser();
        Schema schema = parser.parse(schemaStr);
        Processor processor= new ConcreteProcessor(new GenericData.Record(schema),parameter);
        processor = new JsonProcessor(processor);
        return processor;
    }
    /***********************************
     * 创建关系数据Processor
     **********************************/
    public static Processor createRelationshipProcessor(String parameterJsonStr, String jsonDemo){
        JSONObject jsonObjectDemo=JSONObject.parseObject(jsonDemo);
        Parameter parameter = JSONObject.parseObject(parameterJsonStr,Parameter.class);
        schemaStr = createJsonSchema(parameter,jsonObjectDemo);
        log.info("JsonSchemaStr="+schemaStr);
        return createRelationshipProcessor(parameter,schemaStr);
    }
    static Processor createRelationshipProcessor(Parameter parameter,String schemaStr){
        Schema.Parser parser = new Schema.Parser();
        Schema schema = parser.parse(schemaStr);
        Processor processor= new ConcreteProcessor(new GenericData.Record(schema),parameter);
        //如果没有白名单使用JsonProcessor，否则使用WhiteListProcessor
        if(parameter.getWhiteList()==null){
            // A null white list selects JsonProcessor; an empty but non-null list still selects
            // WhiteListProcessor.
            processor = new JsonProcessor(processor);
        } else {
            processor = new WhiteListProcessor(processor);
        }

        return processor;
    }
    //创建Json中的一个字段
    static JSONObject createNewFiledJsonObject(String name,String type){
        // Every field is declared as Avro type string, so a demo value such as 12 or a nested
        // object still yields a string field.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("name", name);
        jsonObject.put("type","string");
        return jsonObject;
    }
    public static String createRelationshipSchema(Parameter parameter, JSONObject jsonObject){
        // Relationship data uses the same key-derived schema as JSON data.
        return createJsonSchema( parameter , jsonObject);
    }
    public static String createJsonSchema( Parameter parameter, JSONObject jsonObject){
        com.b3434.Bean.Schema schema = new com.b3434.Bean.Schema();
        // The topic becomes the Avro record name, so it must be a valid Avro name or the later
        // Schema.Parser.parse call fails.
        schema.setNamespace("com.taotie.json").setType("record").setName(parameter.getTopic());

        List<JSONObject> fields=new ArrayList<JSONObject>();
        // One field per top-level key: for the demo {"id":1,"user":{"n":"a"}} the fields are id
        // and user, both string.
        for(String key : jsonObject.keySet()){
            fields.add(createNewFiledJsonObject(key,"string"));
        }
        schema.setFields(fields);
        return JSON.toJSONString(schema);
    }
    public static String createOfflineSchema(Parameter parameter){
        com.b3434.Bean.Schema schema = new com.b3434.Bean.Schema();

        schema.setNamespace("com.taotie.offline").setType("record").setName(parameter.getTopic());
        List<JSONObject> fields=new ArrayList<JSONObject>();
        if(parameter.getIsAllString()){
            // Fields are appended in flag order: with isAllString on and split names [a, b], the
            // fields are originstr, a, b. A name repeated across these lists gives duplicate
            // fields, which Avro's parser rejects.
            fields.add(createNewFiledJsonObject("originstr","string"));
        }
        if(parameter.getIsRegexed()){
            for (String str:parameter.getFiledNameRegexed()) {
                fields.add(createNewFiledJsonObject(str,"string"));
            }
        }
        if(parameter.getIsSplited()){
            for(String str : parameter.getFiledNameSplitedList()){
                fields.add(createNewFiledJsonObject(str,"string"));
            }
        }
        schema.setFields(fields);
        return JSON.toJSONString(schema);
    }
}
