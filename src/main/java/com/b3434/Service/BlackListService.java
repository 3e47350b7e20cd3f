/*
 * Decides whether a field may pass, using the black list taken once from the Parameter.
 */
package com.b3434.Service;

import com.b3434.Bean.Parameter;

import java.util.List;

public class BlackListService {
    Parameter parameter;
    List<String> blackList;
    public BlackListService(Parameter parameter){
        this.parameter=parameter;
        blackList=parameter.getBlackList();
    }
    public boolean checkFiledInBlackList(String field){
        // Listed fields give false and all others true, so true means allowed.
        if(blackList.contains(field)){
            return false;
        }else {
            return true;
        }
    }
}
