package loss.dto;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * Request body of submitLossKey; the callers set no fields.
 */
public class LossKeyDto extends BaseDTO {
}
