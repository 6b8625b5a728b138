package app.graphql.api;

/**
 * One entry of a selection set, as the app.graphql2 holders list them: a Field or an
 * InlineFragment. It is a compiled selection, so these lists go straight into the operations'
 * root fields.
 */
public abstract class Selection extends p1.q_2 {
}
