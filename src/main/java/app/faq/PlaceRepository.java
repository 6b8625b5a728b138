/*
 * Wraps the place create, read, update and delete operations of the GraphQL client as reactive
 * singles. Create, update and delete send mutations through client.L and return the raw response
 * after the shared error transformer. Single and paged reads go through client.a0 and are mapped
 * into Place2 models by stateless nested mappers. The single-place read fails with ApiException
 * when nothing comes back, while the paged read returns a possibly empty BoundedList instead.
 */
package app.faq;

import aa.d_2;

import app.chart.BoundedList;
import app.chart.Place2;

import app.common.ApiErrorHandler;

import app.graphql.CreatePlaceMutation;
import app.graphql.DeletePlaceMutation;
import app.graphql.PlaceQuery;
import app.graphql.PlacesQuery;
import app.graphql.UpdatePlaceMutation;

import com.obromex.drivewise.network.ApiException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kb.l_2;
import kb.m_2;

import l2.a_2;

import o1.b_2;

import p1.g_2;

import v1.h_2;
import v1.k_2;

public final class PlaceRepository {

	private final b_2 client;

	public PlaceRepository(b_2 client) {
		l_2.e(client, "client");
		this.client = client;
	}

	/**
	 * Arguments reach the mutation in the order address, name, lat, lng, radius; no mapping is
	 * applied, so callers read the mutation data from the response themselves.
	 */
	public final d_2<g_2<CreatePlaceMutation.Data>> addPlace(String address, String name,
			double lat, double lng, double radius) {
		l_2.e(address, "address");
		l_2.e(name, "name");
		d_2<g_2<CreatePlaceMutation.Data>> single = a_2.a_3.b(a_2.a,
				client.L( new CreatePlaceMutation(address, name, lat, lng, radius)),
				null, 2, null)
				.f(ApiErrorHandler.createTransformer());
		l_2.d(single, "Rx2Apollo.flowable(\n    \u2026rs.applyErrorProcessor())");
		return single;
	}

	public final d_2<g_2<DeletePlaceMutation.Data>> deletePlace(String id) {
		l_2.e(id, "id");
		d_2<g_2<DeletePlaceMutation.Data>> single = a_2.a_3.b(a_2.a,
				client.L( new DeletePlaceMutation(id)), null, 2, null)
				.f(ApiErrorHandler.createTransformer());
		l_2.d(single, "Rx2Apollo.flowable(clien…rs.applyErrorProcessor())");
		return single;
	}

	/**
	 * No fetch policy is set on this query, so it runs with the client's default policy.
	 */
	public final d_2<Place2> getPlace(String id) {
		l_2.e(id, "id");
		d_2<Place2> single = a_2.a_3.b(a_2.a,
				client.a0( new PlaceQuery(id)), null, 2, null)
				.f(ApiErrorHandler.createTransformer())
				.w(response -> PlaceMapper.INSTANCE.invoke((g_2<PlaceQuery.Data>) response));
		l_2.d(single, "Rx2Apollo.flowable(clien\u2026 response\")\n            }");
		return single;
	}

	public final d_2<BoundedList<Place2>> getPlaces(boolean fullSync, int page) {
		// Page size is fixed at 100.
		PlacesQuery query = new PlacesQuery(page, 100);
        o1.a_2 call;
		// Only a full sync sets the NetworkFirst policy; otherwise the query runs with the
		// client's default policy.
		if (fullSync)
		    call = k_2.e(client.a0(query), h_2.NetworkFirst);
		else
		    call = client.a0( query);
		d_2<BoundedList<Place2>> single = a_2.a_3.b(a_2.a, call, null, 2, null)
				.f(ApiErrorHandler.createTransformer())
				.w(response -> PlaceListMapper.INSTANCE.invoke((g_2<PlacesQuery.Data>) response));
		l_2.d(single, "Rx2Apollo.flowable(call)\u2026     places\n            }");
		return single;
	}

	/**
	 * Same shape as addPlace with the id in front; the response is returned unmapped.
	 */
	public final d_2<g_2<UpdatePlaceMutation.Data>> updatePlace(String id, String address,
			String name, double lat, double lng, double radius) {
		l_2.e(id, "id");
		l_2.e(address, "address");
		l_2.e(name, "name");
		d_2<g_2<UpdatePlaceMutation.Data>> single = a_2.a_3.b(a_2.a,
				client.L( new UpdatePlaceMutation(id, address, name, lat, lng, radius)),
				null, 2, null)
				.f(ApiErrorHandler.createTransformer());
		l_2.d(single, "Rx2Apollo.flowable(\n    \u2026rs.applyErrorProcessor())");
		return single;
	}

	/**
	 * Builds a Place2 in the order id, name, address, radius, latitude, longitude, which differs
	 * from the mutation argument order; name and address are both strings, so swapping them would
	 * still compile.
	 */
	private static final class PlaceMapper extends m_2<Place2>
			implements jb.l_2<g_2<PlaceQuery.Data>, Place2> {

		static final PlaceMapper INSTANCE = new PlaceMapper();

		PlaceMapper() {
			super(1);
		}

		@Override
		public final Place2 invoke(g_2<PlaceQuery.Data> response) {
			try {
				l_2.e(response, "response");
				PlaceQuery.Data data = response.c;
				if (data != null) {
					PlaceQuery.Place2 place = data.getPlace();
					if (place != null) {
						return new Place2(place.getId(), place.getName(), place.getAddress(),
								place.getRadius(), place.getLatitude(), place.getLongitude());
					}
				}
				// Reached when the response has no data or no place, so a missing place becomes an
				// error instead of a null model.
				throw new ApiException("Error parsing Place response");
			} catch (Throwable throwable) {
				// Rethrows the caught throwable unchanged, so the ApiException arrives unwrapped.
				throw sneakyThrow(throwable);
			}
		}

		// rethrows a checked exception without declaring it
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Unlike the FAQ list mappers, applies no language filter and never throws for missing data;
	 * it returns an empty BoundedList instead.
	 */
	private static final class PlaceListMapper extends m_2<BoundedList<Place2>>
			implements jb.l_2<g_2<PlacesQuery.Data>, BoundedList<Place2>> {

		static final PlaceListMapper INSTANCE = new PlaceListMapper();

		PlaceListMapper() {
			super(1);
		}

		@Override
		public final BoundedList<Place2> invoke(g_2<PlacesQuery.Data> response) {
			l_2.e(response, "response");
			// Created up front so every branch that finds missing data still returns a list; its
			// bounds stay at BoundedList's defaults unless pagination is present.
			BoundedList<Place2> places = new BoundedList<>();
			PlacesQuery.Data data = response.c;
			if (data != null) {
				PlacesQuery.Places placesData = data.getPlaces();
				if (placesData != null) {
					List<PlacesQuery.Entity> list = placesData.getEntities();
					if (list != null) {
						Collection dest = new ArrayList();
						for (Object element : list) {
							PlacesQuery.Entity it = (PlacesQuery.Entity) element;
							Place2 place = null;

							// A null entity is skipped rather than failing the whole page, so a
							// page of 100 entries holding 3 nulls yields 97 places.
							if (it != null) {
								place = new Place2(it.getId(), it.getName(), it.getAddress(),
										it.getRadius(), it.getLatitude(), it.getLongitude());
							}
							if (place != null) dest.add(place);
						}
						places.addAll(dest);
					}
					// Pagination is read even when the entity list is null, so an empty result can
					// still carry the server's page and total pages.
					PlacesQuery.Pagination pagination = placesData.getPagination();
					if (pagination != null) {
						places.setLowerBound(pagination.getPage());
						places.setUpperBound(pagination.getTotalPages());
					}
				}
			}
			return places;
		}
	}
}
