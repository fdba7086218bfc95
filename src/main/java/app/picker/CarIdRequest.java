package app.picker;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * There are no accessors, so carId can be set only through the constructor.
 */
public class CarIdRequest extends BaseDTO {
    private String carId;

    public CarIdRequest(String carId){
        this.carId=carId;
    }
}
