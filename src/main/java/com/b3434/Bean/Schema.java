/*
 * Mirrors the JSON shape of an Avro record schema, so serializing it with fastjson gives text
 * Avro's Schema.Parser can read; each entry of fields is one field object.
 */
package com.b3434.Bean;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Avro schema的Bean，由JSON.toJSONString转成schema字符串
 */
public class Schema {
    private String namespace;
    private String type;
    private String name;
    private List<JSONObject> fields;

    public String getNamespace() {
        return namespace;
    }

    /**
     * Returns this so namespace and type can be chained; setName and setFields return nothing.
     */
    public Schema setNamespace(String namespace) {
        this.namespace = namespace;
        return this;
    }

    public String getType() {
        return type;
    }

    public Schema setType(String type) {
        this.type = type;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<JSONObject> getFields() {
        return fields;
    }

    public void setFields(List<JSONObject> fields) {
        this.fields = fields;
    }
}
