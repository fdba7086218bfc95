/*
 * Request body describing one part by name, code, spec, unit and amount, with Lombok accessors.
 */
package request;

import com.jy.eval.corelib.bean.BaseDTO;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PartRequest extends BaseDTO {
    private Double amount;
    private String partName;
    private String code;
    private String spec;
    private String unit;
}
