package event7;

import com.syririx.lossassessment.model.bean.ditan.ShardResponseBean;

/**
 * A shard picked in the shard dialog.
 */
public class ShardHolder {

    private ShardResponseBean.Shard shard;

    public ShardHolder(ShardResponseBean.Shard shard) {
        this.shard = shard;
    }

    public ShardResponseBean.Shard getShard() {
        return shard;
    }
}
