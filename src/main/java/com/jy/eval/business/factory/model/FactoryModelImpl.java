package com.jy.eval.business.factory.model;

import com.jy.eval.fasteval.factory.model.FastFactoryRepository;

/**
 * The standard evaluation's factory model. It reaches the same repair-factory endpoints as the
 * fast evaluation, so it is FastFactoryRepository under this module's name.
 */
public class FactoryModelImpl extends FastFactoryRepository implements FactoryModel {
}
