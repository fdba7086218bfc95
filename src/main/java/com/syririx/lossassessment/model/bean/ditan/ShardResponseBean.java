/*
 * Response giving is_exist as a string plus a list of Shard entries, each a pair of code and name.
 */
package com.syririx.lossassessment.model.bean.ditan;

import java.io.Serializable;
import java.util.List;

public class ShardResponseBean implements Serializable {

    public String is_exist; //是否存在
    public List<Shard> bxp_shard_list;

    public static class Shard  implements Serializable{
        public String bxp_shard_code; //分公司code
        public String bxp_shard_name; //分公司name
    }
}
